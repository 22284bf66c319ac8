package dataTypes;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Named bucket of training documents; serializable so the whole category list can be saved.
 */
public class Category implements Serializable{
	
	
	private static final long serialVersionUID = -4259946848175843681L;

	private String name; //variable for the name of category
				
	public Category(String name) //"main" constructor for  class
	{
		this.name=name;
	}
	public void setName(String name) //method that set the name of category
	{ this.name=name;}
	
	public String getName(){ return name;} //method, that get the name of category 
	
	/**
	 * Adds without checking for an existing name, so use getCategory first to avoid duplicates.
	 */
	public static void setCategory(String cName,Vector<Category> categories) //setting category to list of categories
	{
		categories.add(new Category(cName));
		
	}
	/**
	 * Linear search with exact, case-sensitive matching; returns null when no name matches.
	 */
	public static Category getCategory(String name,Vector<Category> categories) //getting category by name from list of categories
	{
		Iterator<Category> iterator=categories.iterator();
		while (iterator.hasNext())
		{
			Category c=iterator.next();
			if (c.getName().equals(name))
				return c;
		}
		return null;
	}
	
	/**
	 * Static, so it is shared by all categories and not serialized. It counts only additions since
	 * the class was loaded.
	 */
	public static int length=0; //variable for the number of documents added to all categories
	
	public Vector<Document> documents=new Vector<Document>(); //vector, where the documents will be listed
	
	public void addDocument(Document d) //Method adding new document to existing category.
	{
		documents.add(d);
		length++;
	}
	

}
