package org.fenvidor;

import javax.swing.Icon;
import javax.swing.JComponent;

import org.w3c.dom.Element;

/**
 * Factory of plugins: describes itself to the application and makes new plugins.
 */
public interface TinyFactory {
  // Cree un nouveau plugin
  public TinyPlugin newPlugin(Object arg);
  
  // La description de la fabrique
  public Icon getFactoryIcon(int size);
  public String getFactoryName();
  public String getFactoryDescription();
  public String getFactoryCategory();
  public String getFactoryFamily();
  public JComponent getFactoryConfigComponent();
  
  // Le cycle de vie de la fabrique
  public void initialize(App app);
  public void configure(Element config);
  public void store(Element config);
  public void destroy();
  
  public Object getProperty(String name);
  public boolean doesFactorySupport(Object obj);
}
