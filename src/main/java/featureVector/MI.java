package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Scores terms by a mutual-information ratio built from per-category document counts.
 */
public class MI implements FeaturesSelector {
	
	Map<String,Double> counts;
	
	public Vector<String> topfeatures(Integer number,Map<String,Double> vector,List<Category> categories)
	{
		// With keys of category name plus term: A counts documents of c containing the term, B
		// counts documents of other categories containing it, and C counts documents of c lacking
		// it.
		Map<String,Double> A=new HashMap<String,Double>();
		Map<String,Double> B=new HashMap<String,Double>();
		Map<String,Double> C=new HashMap<String,Double>();
		
		Map<String,Double> prior=new HashMap<String,Double>();
		
		HashSet<String> catNames=new HashSet<String>();
		
		Map<String,Double> P=new HashMap<String,Double>();
		
		double numDoc=0;
			// Every category, term and document is visited once per category, so the cost grows
			// with the square of the number of categories.
			for (Category c:categories)
			{catNames.add(c.getName());
				for (String term:vector.keySet())	//JUST FOR COUNTING NECESSARY VALUES 
					for (Category cc:categories)
						for (Document d:cc.documents)
						{
							if (c.getName().equals(cc.getName())) //IS IN THE CATEGORY
							{
								if (d.vector.containsKey(term))		//IS TERM IN DOCUMENT OF CATEGORY
								{
									if (A.containsKey(c.getName()+term))
										A.put(c.getName()+term, A.get(c.getName()+term)+1);	
									else A.put(c.getName()+term, 1d);
								}
								else
								{
								if (C.containsKey(c.getName()+term))
									C.put(c.getName()+term, C.get(c.getName()+term)+1);	
									else C.put(c.getName()+term,1d);
								}
							}
							else if (d.vector.containsKey(term))	//HERE INCLUDED FOR COUNTINV OCC IN OTHERS
							{
								if (B.containsKey(c.getName()+term))
									B.put(c.getName()+term, B.get(c.getName()+term)+1);	
								else B.put(c.getName()+term,1d);
							}
						}
				// Document count now; it is turned into a fraction of numDoc below. With no
				// documents the fraction is NaN.
				numDoc+=c.documents.size(); 
				prior.put(c.getName(), (double)c.documents.size());
				
			}
				for (String c:prior.keySet())	
				{
				double va=prior.get(c);
				prior.put(c, va/numDoc);
				
				}
			for (Category c:categories) //LOOKING FOR CATEGORIES AND TERMS
				for (String term:vector.keySet())
				{
					double Aa=0;
					double Bb=0;
					double Cc=0;
					if (A.containsKey(c.getName()+term))
						Aa=A.get(c.getName()+term);
					if (B.containsKey(c.getName()+term))
						Bb=B.get(c.getName()+term);
					if (C.containsKey(c.getName()+term))
						Cc=C.get(c.getName()+term);
				// Skips pairs where no document has the term or the category has no documents,
				// which would divide by zero.
				if ((Aa+Bb)*(Aa+Cc)==0) //when this happens, then P(t,c) would have inftynity (don't count it as you can't outputs the number)
				{
					continue; //jumps to the next term
				}
				// For example, A=2, B=1, C=3 and N=10 gives 2*10/(3*5) = 1.333.
				double miCountPart=Aa*numDoc/((Aa+Bb)*(Aa+Cc)); // MI FORMULA = P(t,c) in terms of contingenty IS A*N/((A+B)*(A+C))
				
				P.put(c.getName()+term, miCountPart);
				
				}
			
		counts=new HashMap<String,Double>();
	for (String term:P.keySet())
		if (term.contains("sportT")) System.out.println(term);
		
		for (String term:vector.keySet())
			for (String k:P.keySet())
			{
				// The prefix check discards suffix matches whose remaining part is not a category
				// name.
				if (k.endsWith(term) && catNames.contains(k.substring(0,k.length()-term.length())))
				{
					if (counts.containsKey(term))
					counts.put(term,counts.get(term)+prior.get(k.substring(0,k.length()-term.length()))*P.get(k));
					else
					counts.put(term,prior.get(k.substring(0,k.length()-term.length()))*P.get(k));
					
				}
			}
		return BIF.top(counts,vector,number); //COUNTING THE METHOD
	}
		
		/**
		 * Null until topfeatures has run once; each call replaces the map.
		 */
		public Map<String,Double> miCounts()  //returns the counts of the last call: sum of prior*P over the categories
		{
			return counts;
		}

}
