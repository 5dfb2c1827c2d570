package org.fenvidor.split;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.fenvidor.TinyPlugin;

/**
 * Split plugin: a split pane with two empty sides and a divider that can be dragged.
 */
public class JSplitPlugin extends javax.swing.JSplitPane implements TinyPlugin {
  // La fabrique du plugin
  JSplitFactory factory=null;
  
  public JSplitPlugin(JSplitFactory factory) {
    this.factory=factory;
    
    initComponents();
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public JComponent getVisualComponent() {
    // The split pane is its own visual component.
    return(this);
  }
  
  /*--------------------------------------------------------------------------*/
  
  private void initComponents() {
    PN_Left = new JPanel();
    PN_Right = new JPanel();

    setResizeWeight(0.5);
    setLeftComponent(PN_Left);
    setRightComponent(PN_Right);
  }
  
  
  //////////////////////////////////////////////////////////////////////////////
  // Declaration of variables
  //////////////////////////////////////////////////////////////////////////////
  protected JPanel PN_Left;
  protected JPanel PN_Right;
}
