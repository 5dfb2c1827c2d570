/*
 * A plugin factory for split containers: it gives the name, description, category and family under
 * which the container is offered, and creates a new JSplitPlugin tied to itself on each request.
 * The name and description are read from the Split resource bundle into two labels that serve only
 * as text holders, and the getters read them back. The lifecycle hooks (initialize, configure,
 * store, destroy) do nothing. getProperty answers only the author and version keys.
 */
package org.fenvidor.split;

import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.fenvidor.App;
import org.fenvidor.TinyFactory;
import org.fenvidor.TinyPlugin;
import org.w3c.dom.Element;

public class JSplitFactory extends javax.swing.JPanel implements TinyFactory {
  // La description du plugin
  final String AUTHOR="Alex Sample (alex.sample@mail.example)";
  final String VERSION="1.0.0.0";
  
  // Le texte internationalisé du plugin
  ResourceBundle bundle=null;
  
  
  public JSplitFactory() {
    initComponents();
    
    // Charge le texte internationalisé du plugin
    bundle=ResourceBundle.getBundle("org.fenvidor.split.Split");
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public TinyPlugin newPlugin(Object arg) {
    // arg is ignored, and each call returns a fresh plugin holding a reference to this factory.
    return(new JSplitPlugin(this));
  }     
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public Icon getFactoryIcon(int size) { 
    // size is ignored, so every size gets the same icon, whatever LB_Name holds.
    return(LB_Name.getIcon());    
  }
  
  @Override
  public String getFactoryName() { 
    return(LB_Name.getText());    
  }
  
  @Override
  public String getFactoryDescription() { 
    return(LB_Description.getText());    
  }
  
  @Override
  public String getFactoryCategory() { 
    return("panel");    
  }
  
  @Override
  public String getFactoryFamily() { 
    return("container");    
  }
    
  @Override
  public JComponent getFactoryConfigComponent() { 
    // No configuration component is offered; null is returned.
    return(null);
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public void initialize(App app) {
    // Rien en particulier à initialiser
  }
  
  @Override
  public void configure(Element config) {
    // Rien à configurer...
  }
  
  @Override
  public void store(Element config) {
    // Rien à sauvegarder ...
  }
  
  @Override
  public void destroy() {
    // Rien à detruire
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public Object getProperty(String name) {
    // A null name throws NullPointerException, and any key other than the two below gives null.
    if(name.equals("factoryAuthor"))
      return(AUTHOR);
    if(name.equals("factoryVersion"))
      return(VERSION);
    return(null);
  }
  
  @Override
  public boolean doesFactorySupport(Object obj) {
    // Any object, null included, is accepted.
    return(true);
  }
  
  /*--------------------------------------------------------------------------*/
  
  private void initComponents() {
    LB_Name = new JLabel();
    LB_Description = new JLabel();
    
    // Same bundle as in the constructor; the labels take their text from the factory_name and
    // factory_description keys.
    ResourceBundle bundle=ResourceBundle.getBundle("org/fenvidor/split/Split");
    // getString throws MissingResourceException if a key is missing from the bundle.
    LB_Name.setText(bundle.getString("factory_name"));
    LB_Description.setText(bundle.getString("factory_description"));
        
    // Only gaps are laid out, giving a preferred size of 400x300 that can grow; the two labels are
    // never added to the panel.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 400, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 300, Short.MAX_VALUE)
    );
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Declaration of variables
  //////////////////////////////////////////////////////////////////////////////
  protected JLabel LB_Description;
  protected JLabel LB_Name;
}
