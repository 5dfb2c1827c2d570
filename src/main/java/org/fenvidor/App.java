package org.fenvidor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import com.formdev.flatlaf.FlatDarkLaf;
import com.formdev.flatlaf.FlatLaf;
import com.formdev.flatlaf.FlatLightLaf;

import org.fenvidor.grid.JGridCell;
import org.fenvidor.split.JSplitFactory;

/**
 * Main window: a menu lists the plugin factories, and each plugin added is shown in a cell of the
 * grid. The menu also switches between the light and the dark look.
 */
public class App extends javax.swing.JFrame implements ActionListener {
  
  public App() {
    initComponents();
    
    // Les fabriques de plugins
    addFactory(new JSplitFactory());
  }
  
  public static void main(String[] args) {
    // The program starts in the light look.
    FlatLightLaf.setup();
    EventQueue.invokeLater(() -> new App().setVisible(true));
  }
  
  /*--------------------------------------------------------------------------*/
  
  // Initialise la fabrique et l'ajoute au menu
  private void addFactory(TinyFactory factory) {
    factory.initialize(this);
    
    JMenuItem item=new JMenuItem(factory.getFactoryName(), factory.getFactoryIcon(16));
    item.setToolTipText(factory.getFactoryDescription());
    // Each choice shows a new plugin of this factory in a new cell, titled with the factory name.
    item.addActionListener(e -> {
      PN_Grid.add(new JGridCell(factory.newPlugin(null), factory.getFactoryName(), this, this));
      PN_Grid.revalidate();
    });
    MN_Plugins.add(item);
  }
  
  public boolean isDarkLaf() {
    return(FlatLaf.isLafDark());
  }
  
  /*--------------------------------------------------------------------------*/
  
  @Override
  public void actionPerformed(ActionEvent e) {
    if(e.getActionCommand().equals("close")) {
      // The source is the cell to close.
      PN_Grid.remove((Component)e.getSource());
      PN_Grid.revalidate();
      PN_Grid.repaint();
    }
    else if(e.getActionCommand().equals("dark")) {
      if(MI_Dark.isSelected())
        FlatDarkLaf.setup();
      else
        FlatLightLaf.setup();
      // Every cell already shown recolours its bar and swaps its icons in its updateUI.
      SwingUtilities.updateComponentTreeUI(this);
    }
  }
  
  /*--------------------------------------------------------------------------*/
  
  private void initComponents() {
    PN_Grid = new JPanel();
    MB_Main = new JMenuBar();
    MN_Plugins = new JMenu();
    MN_Look = new JMenu();
    MI_Dark = new JCheckBoxMenuItem();

    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    setTitle("Fenvidor");

    PN_Grid.setPreferredSize(new Dimension(800, 600));
    PN_Grid.setLayout(new GridLayout());
    getContentPane().add(PN_Grid, BorderLayout.CENTER);

    MN_Plugins.setText("Plugins");
    MB_Main.add(MN_Plugins);

    MI_Dark.setText("Dark look");
    MI_Dark.setActionCommand("dark");
    MI_Dark.addActionListener(this);
    MN_Look.add(MI_Dark);

    MN_Look.setText("Look");
    MB_Main.add(MN_Look);

    setJMenuBar(MB_Main);

    pack();
  }
  
  
  //////////////////////////////////////////////////////////////////////////////
  // Declaration of variables
  //////////////////////////////////////////////////////////////////////////////
  protected JCheckBoxMenuItem MI_Dark;
  protected JMenuBar MB_Main;
  protected JMenu MN_Look;
  protected JMenu MN_Plugins;
  protected JPanel PN_Grid;
}
