/*
 * Tests the moveable panel without a window, by dispatching mouse events straight to its parts and
 * calling its layout directly. The checks cover moving by the title bar only, hiding through the
 * close button, and sizing to the view.
 */
package org.fenvidor.components;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class JMoveablePanelTest {
  
  // Presse puis glisse la souris sur le composant
  static void drag(Component c, int x0, int y0, int x1, int y1) {
    // The press carries a click count of 1 and the drag 0; both points are in the target
    // component's own coordinates.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x0, y0, 1, false));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, x1, y1, 0, false));
  }
  
  @Test
  public void titleBarDragsThePanelAndCloseHidesIt() {
    JPanel parent=new JPanel(null);
    JMoveablePanel panel=new JMoveablePanel();
    JLabel view=new JLabel("view");
    panel.setCustomComponent(view);
    parent.add(panel);
    panel.setLocation(20, 30);
    
    // Pressing at (10,5) and dragging to (14,3) moves by (+4,-2), so (20,30) becomes (24,28); a
    // drag on the view leaves it there.
    drag(panel.PN_Top, 10, 5, 14, 3);
    assertEquals(new Point(24, 28), panel.getLocation());
    drag(view, 10, 5, 40, 40);
    assertEquals(new Point(24, 28), panel.getLocation());
    
    panel.BT_Close.doClick();
    assertFalse(panel.isVisible());
  }
  
  @Test
  public void eachViewSizesThePanelAndTheSecondReplacesTheFirst() {
    JMoveablePanel panel=new JMoveablePanel();
    JLabel first=new JLabel("first");
    panel.setCustomComponent(first);
    // The size is set right away from preferred sizes, before any layout.
    assertEquals(first.getPreferredSize().height+panel.PN_Top.getPreferredSize().height, panel.getHeight());
    // Laying out gives the bar real bounds, which the later height checks read.
    panel.doLayout();
    JLabel second=new JLabel("second");
    second.setPreferredSize(new Dimension(120, 80));
    panel.setCustomComponent(second);
    
    // The bar and one view: the first view is removed.
    assertEquals(2, panel.getComponentCount());
    assertSame(second, ((BorderLayout)panel.getLayout()).getLayoutComponent(BorderLayout.CENTER));
    assertTrue(panel.PN_Top.getHeight()>0);
    assertEquals(new Dimension(120, 80+panel.PN_Top.getHeight()), panel.getSize());
  }
}
