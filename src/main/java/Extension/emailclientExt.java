/*
 * A Swing window that trains and queries a NaiveBayes classifier from picked files. The user types
 * a category name, presses Train to choose one or more files, and each file is trained as plain
 * text (docType 0) into that category; the categories are then saved to disk. Classify opens the
 * same chooser for one file and adds the returned category name as a new item in the Categories
 * menu. Both buttons share one file chooser and one classifier, so categories trained in this
 * window are in memory when classifying.
 */
package Extension;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import Classifier.NaiveBayes;

public class emailclientExt extends JFrame	//Email client window with the classification tool
{

  public emailclientExt () 
  {   setTitle ("Email client");
      setSize (640, 480);
      buttonPanel = new JPanel ();
      buttonPanel.setBorder (BorderFactory.createTitledBorder ("Classification tool"));
      trainB = new JButton ("Train");
      fileMenu = new JMenu ("Categories");
      setCB=new JLabel("Category: ");
      cText = new JTextField(10);
      menuBar = new JMenuBar();
      fileMenu.setMnemonic(KeyEvent.VK_F);
      JMenuItem fileExitMenuItem =
        new JMenuItem("Exit",    KeyEvent.VK_X);
      fileExitMenuItem.addActionListener (new ActionListener ()
              {public void actionPerformed(ActionEvent e) {
                    System.exit(0);
                 }
              }
        );
      fileMenu.add(fileExitMenuItem);
      // The field initializers for fc and nb run before this constructor body, so fc already
      // exists here; multi-selection lets Train take several files at once.
      fc.setMultiSelectionEnabled(true);
      menuBar.add(fileMenu);
      classifyB = new JButton ("Classify");
      autclassB = new JRadioButton ("Autoclassify");
      classifyB.addActionListener (new ActionListener ()
              {public void actionPerformed(ActionEvent e) {
                    putCategory(e);
                 }
              }
        );
        
      trainB.addActionListener (new ActionListener ()
              {public void actionPerformed(ActionEvent e) {
                    actionOpenfdialog(e);
                 }
              }
        );
      buttonPanel.add (menuBar);
      buttonPanel.add (setCB);
      buttonPanel.add (cText);
      buttonPanel.add (trainB);
      buttonPanel.add (classifyB);
      buttonPanel.add (autclassB);
      getContentPane ().setLayout (new BorderLayout ());
      getContentPane ().add (buttonPanel, BorderLayout.NORTH);
  }
  
  public void actionOpenfdialog(ActionEvent e)
  { 
      if (e.getSource () == trainB)
      {
	  // If the dialog is cancelled, nothing is trained or saved.
	  int returnVal = fc.showOpenDialog(this);
	  if (returnVal == JFileChooser.APPROVE_OPTION) {
		  for (File f:fc.getSelectedFiles ())
			  nb.train(f.getPath(), cText.getText(), 0); //trains each chosen file into the category
		  // Saving runs once after the loop, so every chosen file is written to the category file
		  // in a single write.
		  try {
			  nb.categoriesSerialize();
		  } catch (IOException ex) {
			  ex.printStackTrace();
		  }
		}
      }
  }


	public void putCategory (ActionEvent e)
	{
		// The && short-circuits, so the dialog opens only for events from classifyB.
		if (e.getSource () == classifyB && fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
		{
			// featSel 1 is not -1, so NaiveBayes takes its classify path, loading saved categories
			// first if none are in memory; each call replaces items[0], but earlier menu items
			// stay in the menu.
			items[0]=new JMenuItem(nb.classify(fc.getSelectedFile().getPath(), 0, 1)); //name of the classified category
			 fileMenu.add(items[0]);
			 menuBar.add(fileMenu);
			}
	}
	
	
	public static void main (String args[])
	{
		emailclientExt email = new emailclientExt ();
		email.show ();
	}


	public JPanel buttonPanel;
	final JFileChooser fc= new JFileChooser();
	/**
	 * Holds the categories between Train and Classify presses for the life of the window.
	 */
	private NaiveBayes nb=new NaiveBayes(); //classifier that trains and classifies the chosen files
	private JMenu fileMenu;
	private JButton trainB;
	private JButton classifyB;
	private JRadioButton autclassB;
	private JLabel setCB;
	private JMenuBar menuBar;
	private static JMenuItem[ ] items = new JMenuItem[6];
	private JTextField cText;
}
