/*
 * Drives the Swing client through its button panel. Typing a category name into the text field at
 * index 2 and choosing files with button 3 trains that category. Button 4 classifies a chosen file
 * and adds the result as the last item of the first menu. A second client instance checks that
 * training survives a restart through catfile.
 */
package Extension;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class emailclientExtTest { //needs a display: xvfb-run where there is none

	emailclientExt email;

	void choose(int button,File... files) throws Exception //presses the button and picks the files in the chooser
	{
		// The helper thread is started before the click because doClick opens the chooser, and
		// invokeAndWait waits until the selection is approved.
		new Thread(()->{
			while (!email.fc.isShowing()) Thread.onSpinWait();
			SwingUtilities.invokeLater(()->{
				email.fc.setSelectedFiles(files);
				email.fc.approveSelection();
			});
		}).start();
		SwingUtilities.invokeAndWait(()->((AbstractButton)email.buttonPanel.getComponent(button)).doClick());
	}

	File file(Path dir,String name,String text) throws Exception
	{
		return Files.writeString(dir.resolve(name),text).toFile();
	}

	@Test
	void trainsCategoriesAndClassifiesIntoMenu(@TempDir Path dir) throws Exception {
		new File("catfile").delete();
		email=new emailclientExt();
		((JTextField)email.buttonPanel.getComponent(2)).setText("Sport");
		choose(3,file(dir,"s1","football striker goal"),file(dir,"s2","football cup final"));
		((JTextField)email.buttonPanel.getComponent(2)).setText("Politics");
		choose(3,file(dir,"p1","election tax vote"),file(dir,"p2","parliament tax law"));
		assertTrue(new File("catfile").exists());
		email=new emailclientExt(); //a new start loads the categories from catfile
		choose(4,file(dir,"q","a football goal"));
		JMenu menu=((JMenuBar)email.buttonPanel.getComponent(0)).getMenu(0);
		assertEquals("sport",menu.getItem(menu.getItemCount()-1).getText());
	}
}
