package Serialize;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Ser { //serializes java objects to a file and loads them back
	
	public void serjavaObj(Object obj,String file) throws IOException //writes the object to the file
	{
		// Creates or overwrites the file; the stream is closed even when writeObject throws.
		try (ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(file))) {
			oos.writeObject(obj);
		}
	}
	
	public Object deserjavaObj(String file) throws IOException, ClassNotFoundException //reads the object from the file
	{
		try (ObjectInputStream ois=new ObjectInputStream(new FileInputStream(file))) {
			// The result is untyped; callers cast it to whatever was written.
			return ois.readObject();
		}
	}
}
