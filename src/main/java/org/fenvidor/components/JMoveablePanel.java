/*
 * A Swing panel with a title bar (a centred label and a close button) above one replaceable
 * central view, which the user moves inside its parent by dragging the title bar. The constructor
 * builds the widgets, then registers the panel itself as mouse and motion listener on the title
 * bar and as action listener on the close button. A press on the title bar stores the grab point
 * in reference, and each later drag event shifts the panel's location by the cursor's offset from
 * that point. Closing only hides the panel.
 */
package org.fenvidor.components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JMoveablePanel extends javax.swing.JPanel implements MouseListener, MouseMotionListener, ActionListener {
  // La reference du drag n'drop
  Point reference=null;
  
  public JMoveablePanel() {
    initComponents();
    
    PN_Top.addMouseListener(this);
    PN_Top.addMouseMotionListener(this);
    
    BT_Close.addActionListener(this);
  } 
  
  /*--------------------------------------------------------------------------*/
  
  // Defini le titre
  public void setTitle(String title) {
    LB_Title.setText(title);
  } 
  
  // Permet de definir une vue dans la partie centrale du panneau pour lequel le drag n'drop est applique
  public void setCustomComponent(JComponent jcomp) {
    // The cast holds because initComponents installs a BorderLayout; switching to another layout
    // manager would make it throw ClassCastException.
    BorderLayout layout = (BorderLayout)getLayout();
    // Whatever sits in CENTER, if anything, is replaced, so the panel holds one view at a time.
    if(layout.getLayoutComponent(BorderLayout.CENTER)!=null)
      remove(layout.getLayoutComponent(BorderLayout.CENTER));
    add(jcomp, BorderLayout.CENTER);
    
    // For example, a 300x200 view under a title bar that prefers 26 pixels gives a 300x226 panel.
    Dimension pref=jcomp.getPreferredSize();
    // The title bar's preferred height counts, as its height is still 0 before the first layout.
    setSize(pref.width, pref.height+PN_Top.getPreferredSize().height);
    
    // Revalidating makes the new CENTER child get laid out.
    revalidate();
  } 
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public void mouseClicked(MouseEvent e) { }
  
  @Override
  public void mousePressed(MouseEvent e) {
    // Presses on the central view never reach here, because the mouse listeners are only
    // registered on PN_Top.
    if(e.getSource()==PN_Top) {
      // The point is in PN_Top's coordinates, not the parent's.
      reference=e.getPoint();
    }
  } 
  
  @Override
  public void mouseReleased(MouseEvent e) { }
  
  @Override
  public void mouseEntered(MouseEvent e) { }
  
  @Override
  public void mouseExited(MouseEvent e) { }
  
  @Override
  public void mouseDragged(MouseEvent e) {
    if(e.getSource()==PN_Top) {
      // PN_Top moves with the panel, so each event point is measured against the already moved
      // bar, and its offset from the grab point is only the movement since the last event. For
      // example, grabbed at (10,5) and dragged to (14,8), the panel moves by (4,3), and the cursor
      // is again at (10,5) in the bar.
      Point pt=e.getPoint();
      Point diff=new Point(pt.x-reference.x, pt.y-reference.y);
      Point loc=getLocation();
      setLocation(loc.x+diff.x, loc.y+diff.y);
      repaint();
    }
  } 
  
  @Override
  public void mouseMoved(MouseEvent e) { }
  
  @Override
  public void actionPerformed(ActionEvent e) {
    // The "close" command is the one given to BT_Close in initComponents.
    if(e.getActionCommand().equals("close")) {
      // The panel stays in its parent with its view, so setVisible(true) shows it again unchanged.
      this.setVisible(false);
    }
  } 
  
  /*--------------------------------------------------------------------------*/
  
  private void initComponents() {
    PN_Top = new JPanel();
    LB_Title = new JLabel();
    PN_Buttons = new JPanel();
    BT_Close = new JButton();

    setLayout(new BorderLayout());

    PN_Top.setLayout(new BorderLayout());

    LB_Title.setBackground(Color.lightGray);
    LB_Title.setHorizontalAlignment(SwingConstants.CENTER);
    PN_Top.add(LB_Title, BorderLayout.CENTER);

    PN_Buttons.setBackground(Color.gray);
    PN_Buttons.setLayout(new BoxLayout(PN_Buttons, BoxLayout.LINE_AXIS));

    BT_Close.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/window-close.png"))); // NOI18N
    BT_Close.setActionCommand("close");
    BT_Close.setBorderPainted(false);
    BT_Close.setContentAreaFilled(false);
    // The fixed 26x26 button sets the least height of the title bar row.
    BT_Close.setPreferredSize(new Dimension(26, 26));
    PN_Buttons.add(BT_Close);

    PN_Top.add(PN_Buttons, BorderLayout.EAST);

    add(PN_Top, BorderLayout.NORTH);
  }
  
  
  //////////////////////////////////////////////////////////////////////////////
  // Declaration of variables
  //////////////////////////////////////////////////////////////////////////////
  protected JButton BT_Close;
  protected JLabel LB_Title;
  protected JPanel PN_Top;
  protected JPanel PN_Buttons;
}
