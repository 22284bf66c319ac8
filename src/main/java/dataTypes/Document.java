package dataTypes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class Document implements Serializable{ //Class that determines how documents look: metadata and the vector of words
	
	

	private static final long serialVersionUID = -6961631198408462322L;

	/**
	 * Keeps the given references as they are, with no copy; NaiveBayes passes empty metadata.
	 */
	public Document(Vector<Properties> p,Map<String, Double> vv)
	{
	this.metadata=p;
	this.vector=vv;
	}

	public Vector<Properties> metadata; //vector for the properties, suppressed
	
	/**
	 * The initializer is replaced by the constructor argument. Values are occurrence counts stored
	 * as doubles.
	 */
	public Map<String,Double> vector=new HashMap<String,Double>(); //vector of the words those are in the document, and their #occurs
}
