/*
 * Round-trips a vector of A, holding one B(5), through Java serialization in "file2" and prints
 * each B's value after reading it back.
 */
package Serialize;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class objSer
{

	
	public static void main(String[] args) throws IOException, ClassNotFoundException 
	{
		
		Vector<A> AA=new Vector<A>();
		B b=new B(5);
		A a= new A();
		a.v.add(b);
		AA.add(a);
		
		FileOutputStream fos= new FileOutputStream("file2");
		ObjectOutputStream oos= new ObjectOutputStream(fos);
		oos.writeObject(AA);
		// Opening a new FileOutputStream truncates file2, so the second write replaces the first.
		fos= new FileOutputStream("file2");
		oos= new ObjectOutputStream(fos);
		oos.writeObject(AA);
		FileInputStream fis= new FileInputStream("file2");
		
		ObjectInputStream ois= new ObjectInputStream(fis);
		// A and B are both Serializable, so reading rebuilds the nested vectors.
		Vector<A> vv= (Vector<A>)ois.readObject();
		for (A aa:vv)
		{
			for (B bb:aa.v)
			{System.out.println(bb.a);}
		}
		
		
	}

}
