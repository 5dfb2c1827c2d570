/*
 * Checks the split factory: each newPlugin call builds a separate split pane with both sides
 * filled. Its name and description must equal the entries in the Split resource bundle.
 */
package org.fenvidor.split;

import static org.junit.Assert.*;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fenvidor.TinyPlugin;
import org.junit.Test;

public class JSplitFactoryTest {
  JSplitFactory factory=new JSplitFactory();
  
  @Test
  public void newPluginGivesANewSplitPaneEachCall() {
    TinyPlugin first=factory.newPlugin(null);
    assertTrue(first instanceof JSplitPlugin);
    assertNotSame(first, factory.newPlugin(null));
    JSplitPane pane=(JSplitPane)first.getVisualComponent();
    assertNotNull(pane.getLeftComponent());
    assertNotNull(pane.getRightComponent());
  }
  
  @Test
  public void describesItselfFromSplitProperties() {
    // Loads the same bundle the factory is expected to read, for the default locale.
    ResourceBundle bundle=ResourceBundle.getBundle("org.fenvidor.split.Split");
    assertEquals(bundle.getString("factory_name"), factory.getFactoryName());
    assertEquals(bundle.getString("factory_description"), factory.getFactoryDescription());
    assertEquals("Alex Sample (alex.sample@mail.example)", factory.getProperty("factoryAuthor"));
    assertEquals("1.0.0.0", factory.getProperty("factoryVersion"));
    // A property name the factory does not know gives null.
    assertNull(factory.getProperty("factoryLicense"));
  }
}
