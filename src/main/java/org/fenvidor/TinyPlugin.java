package org.fenvidor;

import javax.swing.JComponent;

/**
 * Plugin made by a factory, shown in a cell of the application through its visual component.
 */
public interface TinyPlugin {
  // Le composant affiche dans la cellule
  public JComponent getVisualComponent();
}
