package featureVector;

import java.util.Comparator;
import java.util.Map;

public class ValueComparator implements Comparator<String> { //compares keys by their values in the map, highest first
	
	Map<String,Double> base;
	
	public ValueComparator(Map<String,Double> base)
	{
		this.base=base;
	}
	
	public int compare(String a,String b)
	{
		// Taking b before a sorts high values first; a key missing from base throws
		// NullPointerException.
		int c=base.get(b).compareTo(base.get(a));
		return c!=0 ? c : a.compareTo(b); //equal values are ordered by key, so no feature is dropped
	}
}
