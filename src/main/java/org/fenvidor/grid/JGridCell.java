/*
 * A bordered grid cell that shows a plugin's visual component under a header with a rename button,
 * a title and a close button. The cell is its own action listener: close swaps the event's source
 * for the cell and forwards it to the listener given at construction, so the owner can tell which
 * cell to remove, while rename edits the title through an input dialog. updateUI picks dark or
 * light header colours and icons from the App's look and feel. It guards against null because the
 * JPanel constructor already calls it before app and the widgets are assigned.
 */
package org.fenvidor.grid;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import org.fenvidor.App;
import org.fenvidor.TinyPlugin;

public class JGridCell extends javax.swing.JPanel implements ActionListener {
  // Le plugin
  TinyPlugin plugin=null;
  
  // L'ecouteur
  ActionListener listener=null;
  
  // L'acces à l'application pour définir le look and feel
  App app=null;
  
  /**
   * plugin must not be null, as its visual component is added here; a null listener makes close do
   * nothing, and a null app leaves the light defaults.
   */
  public JGridCell(TinyPlugin plugin, String title, ActionListener listener, App app) {
    // Defini le plugin et l'ecouteur
    this.plugin=plugin;
    this.listener=listener;
    this.app=app;
    
    initComponents();
    
    // This runs after initComponents, so CENTER holds the plugin view and NORTH the header.
    add(plugin.getVisualComponent(), BorderLayout.CENTER);    
    LB_Title.setText(title);
    // This explicit call is needed because the call made by the JPanel constructor came before app
    // was set and returned early.
    updateUI();
    
    BT_Close.addActionListener(this);
    BT_Rename.addActionListener(this);
  }
  
  /*--------------------------------------------------------------------------*/
  
  public TinyPlugin getPlugin() {
    return(plugin);
  }
  
  public String getTitle() {
    // The title is trimmed, so " Chart " typed in the dialog is shown with its spaces but returned
    // as "Chart".
    return(LB_Title.getText().trim());
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public void actionPerformed(ActionEvent e) {
    if(e.getActionCommand().equals("close")) {
      // Once the source is the cell instead of its button, the listener can tell which cell asked
      // to close.
      e.setSource(this);
      if(listener!=null)
        listener.actionPerformed(e);
    }
    else if(e.getActionCommand().equals("rename")) {
      // Cancel returns null and keeps the old title, while an empty entry is accepted and blanks
      // the label.
      String name=JOptionPane.showInputDialog(this, "", LB_Title.getText());
      if(name!=null)
        LB_Title.setText(name);
    }
  }
  
  @Override
  public void updateUI() {
  	if(app==null)
  	  return;
    
    // The header is brightened on dark themes and darkened on light ones, so it stands apart from
    // the panel background.
    if(app.isDarkLaf()) {
      // The null checks cover calls made before initComponents has created the widgets.
      if(PN_Top!=null)
        PN_Top.setBackground(UIManager.getColor("Panel.background").brighter());
      if(BT_Rename!=null)
        BT_Rename.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/edit_dark.png")));
      if(BT_Close!=null)
        BT_Close.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/close_dark.png")));
    }
    else {
      if(PN_Top!=null)
        PN_Top.setBackground(UIManager.getColor("Panel.background").darker());
      if(BT_Rename!=null)
        BT_Rename.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/edit_light.png")));
      if(BT_Close!=null)
        BT_Close.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/close_light.png")));
    }
  }
  
  /*--------------------------------------------------------------------------*/
  
  private void initComponents() {
    PN_Top = new JPanel();
    LB_Title = new JLabel();
    BT_Close = new JButton();
    BT_Rename = new JButton();

    setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    setLayout(new BorderLayout());

    PN_Top.setLayout(new BorderLayout());

    LB_Title.setText("...");
    PN_Top.add(LB_Title, BorderLayout.CENTER);

    // The light icons are only defaults; updateUI replaces them once app is known.
    BT_Close.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/close_light.png"))); // NOI18N
    BT_Close.setActionCommand("close");
    BT_Close.setBorderPainted(false);
    BT_Close.setContentAreaFilled(false);
    BT_Close.setPreferredSize(new Dimension(28, 28));
    PN_Top.add(BT_Close, BorderLayout.EAST);

    BT_Rename.setIcon(new ImageIcon(getClass().getResource("/org/fenvidor/Resources/Icons/16x16/edit_light.png"))); // NOI18N
    BT_Rename.setToolTipText("Rename");
    BT_Rename.setActionCommand("rename");
    BT_Rename.setBorderPainted(false);
    BT_Rename.setContentAreaFilled(false);
    BT_Rename.setPreferredSize(new Dimension(26, 26));
    PN_Top.add(BT_Rename, BorderLayout.WEST);

    add(PN_Top, BorderLayout.NORTH);
  }
  
  
  //////////////////////////////////////////////////////////////////////////////
  // Declaration of variables
  //////////////////////////////////////////////////////////////////////////////
  protected JButton BT_Close;
  protected JButton BT_Rename;
  protected JLabel LB_Title;
  protected JPanel PN_Top;
}
