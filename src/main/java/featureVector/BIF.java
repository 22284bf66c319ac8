package featureVector;

import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * This class is applying best 
 * number of features counted by
 * one of the FS methods
 */
public class BIF {
	
	/**
	 * Returns at most number entries. Each selected term is repeated as often as its count in
	 * vector, in the order ValueComparator gives. For example, if a sorts first with vector
	 * {a=2,b=5} and number 4, the result is [a,a,b,b].
	 */
	public static Vector<String> top(Map<String,Double> counts,Map<String,Double> vector,Integer number)//method to get top features
	{
		
        for(String k:counts.keySet()){
            System.out.println(vector.get(k)+k);
        }
        //prints the counted features with their occurrences
		
		Vector<String> v=new Vector<String>();
		ValueComparator bvc= new ValueComparator(counts); //class using for comparing single values of Map
		TreeMap<String,Double> sortedCounts= new TreeMap<String,Double>(bvc); 
		sortedCounts.putAll(counts); //sorting counts by representation in vector
		
        int j;
        
        for(String s : sortedCounts.keySet())
        	if (number<=0) break;
        	else 
        		for(j=0;j<vector.get(s) && number>0;j++,number--)
        		{
        		v.add(s);
        		}
        
		return v;
	}
	
	/**
	 * Each term is repeated by its count in vector1 if present there, otherwise by its count in
	 * vector2.
	 */
	public static Vector<String> merge(Map<String,Double> counts1,Map<String,Double> counts2,Map<String,Double> vector1,Map<String,Double> vector2,Integer number)
	//method to get top features considering different categories
	{
		Vector<String> v=new Vector<String>();
		ValueComparator bvc= new ValueComparator(counts1);
		TreeMap<String,Double> sortedCounts= new TreeMap<String,Double>(bvc);
		sortedCounts.putAll(counts1);sortedCounts.putAll(counts2);
		for(String s : sortedCounts.keySet())
    	{
        	if (number<=0) break;
        	else 
        		if (vector1.keySet().contains(s))
        		{
        			int j;
        			for(j=0;j<vector1.get(s) && number>0;j++,number--)
        				v.add(s);
        		}
        		else
        		{
        			int j;
        			for(j=0;j<vector2.get(s) && number>0;j++,number--)
        				{v.add(s);
        				}
        		}
    	}
		
		return v;
		
	}

}
