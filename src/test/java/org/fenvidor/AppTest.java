/*
 * Starts the program as main does, then drives it on the event thread as a user would: the plugin
 * menu, each cell's close and rename buttons, the rename dialog and the dark-look item. The checks
 * cover the grid's children, cell titles, bar colours and icon descriptions. The helpers build on
 * find, which walks the component tree, and each test gets a fresh window that stop disposes.
 */
package org.fenvidor;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.fenvidor.grid.JGridCell;
import org.fenvidor.split.JSplitPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppTest {
  App app=null;
  
  // Demarre le programme comme main le fait
  @Before
  public void start() throws Exception {
    // main only queues the window's creation with invokeLater, so the empty invokeAndWait waits
    // for that task to run before the frames are searched.
    App.main(new String[0]);
    EventQueue.invokeAndWait(() -> { });
    // main does not return the window, so it is looked up among all frames; isDisplayable skips
    // App frames disposed by earlier tests, which getFrames can still return.
    for(Frame frame : Frame.getFrames())
      if(frame instanceof App && frame.isDisplayable())
        app=(App)frame;
  }
  
  @After
  public void stop() {
    app.dispose();
  }
  
  // Tous les composants du type sous le conteneur, dans l'ordre
  static <T> List<T> find(Container c, Class<T> type) {
    // Depth-first and in child order: a matching container comes before its own descendants.
    List<T> list=new ArrayList<>();
    for(Component comp : c.getComponents()) {
      if(type.isInstance(comp))
        list.add(type.cast(comp));
      if(comp instanceof Container)
        list.addAll(find((Container)comp, type));
    }
    return(list);
  }
  
  static JButton button(JGridCell cell, String command) {
    // Takes the first button whose action command matches; get throws if the cell has no such
    // button.
    return(find(cell, JButton.class).stream().filter(b -> command.equals(b.getActionCommand())).findFirst().get());
  }
  
  JGridCell addCell() throws Exception {
    // After invokeAndWait the menu listener has already added the cell, so the new cell is the
    // grid's last child.
    EventQueue.invokeAndWait(() -> app.MN_Plugins.getItem(0).doClick());
    Component[] cells=app.PN_Grid.getComponents();
    return((JGridCell)cells[cells.length-1]);
  }
  
  // Renomme la cellule par le dialogue, en cliquant sur le bouton donne (0 OK, 1 Cancel)
  static void rename(JGridCell cell, String text, int option) throws Exception {
    String shown=cell.getTitle();
    // The click is queued rather than waited for, so the test thread stays free to find the
    // dialog; the loop polls every 50 ms for at most 100 tries, about 5 seconds.
    EventQueue.invokeLater(() -> button(cell, "rename").doClick());
    JDialog dialog=null;
    for(int i=0; dialog==null && i<100; i++) {
      Thread.sleep(50);
      for(Window w : Window.getWindows())
        if(w instanceof JDialog && w.isShowing())
          dialog=(JDialog)w;
    }
    JTextField field=find(dialog, JTextField.class).get(0);
    // The field opens holding the current title.
    assertEquals(shown, field.getText().trim());
    // Copied because dialog is reassigned in the loop and so cannot be used inside the lambda.
    JDialog shownDialog=dialog;
    EventQueue.invokeAndWait(() -> {
      field.setText(text);
      // option indexes the dialog's buttons in tree order.
      find(shownDialog, JButton.class).get(option).doClick();
    });
    // Lets events queued by the button click run before the caller checks the title.
    EventQueue.invokeAndWait(() -> { });
  }
  
  static int brightness(Color c) {
    // The sum runs from 0 for black to 765 for white.
    return(c.getRed()+c.getGreen()+c.getBlue());
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Test
  public void menuAddsASplitPluginInANewCellEachTime() throws Exception {
    assertEquals("A panel split in two sides whose divider can be dragged", app.MN_Plugins.getItem(0).getToolTipText());
    JGridCell first=addCell();
    JGridCell second=addCell();
    assertEquals(2, app.PN_Grid.getComponentCount());
    assertNotSame(first, second);
    assertEquals("Split", second.getTitle());
    assertTrue(((BorderLayout)second.getLayout()).getLayoutComponent(BorderLayout.CENTER) instanceof JSplitPlugin);
  }
  
  @Test
  public void closeButtonRemovesThatCellOnly() throws Exception {
    JGridCell first=addCell();
    JGridCell second=addCell();
    EventQueue.invokeAndWait(() -> button(first, "close").doClick());
    // Only the second cell is left, because the close event's source is the clicked cell itself.
    assertArrayEquals(new Component[] { second }, app.PN_Grid.getComponents());
  }
  
  @Test
  public void renameSetsTheTrimmedTitleAndCancelKeepsIt() throws Exception {
    JGridCell cell=addCell();
    // "  Notes " becomes "Notes"; Cancel then keeps it; an empty text is accepted as an empty
    // title.
    rename(cell, "  Notes ", 0);
    assertEquals("Notes", cell.getTitle());
    rename(cell, "Other", 1);
    assertEquals("Notes", cell.getTitle());
    rename(cell, "", 0);
    assertEquals("", cell.getTitle());
  }
  
  @Test
  public void darkLookBrightensTheBarsAndSwapsTheIcons() throws Exception {
    JGridCell cell=addCell();
    JButton close=button(cell, "close");
    assertFalse(app.isDarkLaf());
    // In the light look the bar is darker than the panel background and uses the light icons.
    assertTrue(brightness(close.getParent().getBackground())<brightness(UIManager.getColor("Panel.background")));
    assertTrue(((ImageIcon)close.getIcon()).getDescription().endsWith("close_light.png"));
    
    // doClick ticks the item and fires "dark", which sets up the dark look and updates the whole
    // tree.
    EventQueue.invokeAndWait(() -> app.MI_Dark.doClick());
    assertTrue(app.isDarkLaf());
    assertTrue(brightness(close.getParent().getBackground())>brightness(UIManager.getColor("Panel.background")));
    assertTrue(((ImageIcon)close.getIcon()).getDescription().endsWith("close_dark.png"));
    assertTrue(((ImageIcon)button(cell, "rename").getIcon()).getDescription().endsWith("edit_dark.png"));
  }
}
