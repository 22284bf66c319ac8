/*
 * Serializable holder of a vector of B objects for objSer.
 */
package Serialize;

import java.io.Serializable;
import java.util.Vector;

class A implements Serializable{

	private static final long serialVersionUID = 1L;
	
	Vector<B> v=new Vector<B>();
}
