/*
 * Serializable wrapper of one int, nested inside A objects.
 */
package Serialize;

import java.io.Serializable;

class B implements Serializable{

	private static final long serialVersionUID = 1L;
	
int a;
public B(int a)
{
	this.a=a;
}
}
