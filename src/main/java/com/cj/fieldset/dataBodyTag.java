package com.cj.fieldset;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

// Create jsp directive tag handler

public class dataBodyTag extends BodyTagSupport
{
	//-------------------================ Private Members ================------------------

	private String 		sBody = null;
	PageContext 		pageContext;

	//-------------------================ Properties ================------------------

	public void setPageContext(PageContext pageContext) { this.pageContext = pageContext; }
	public PageContext getPageContext() { return(pageContext); }

    //-------------------================ Core handles ================------------------

	public int doAfterBody() throws JspException
	{	
		BodyContent bodyContent;
		bodyContent = getBodyContent();
		// An empty body gives no buffer, so the text becomes "" rather than null.
		if(bodyContent == null)
			sBody = "";
		else
			sBody = bodyContent.getString();
		// The body is evaluated once. This tag never writes the buffer itself, so the text reaches
		// the page only through the fieldset.
		return(SKIP_BODY);
	}
	
	public int doEndTag()
			throws JspException 
	{
		FieldsetTag			ancestor = null;
	
		// The FieldsetTag class is looked up on first use and cached in a static field. The
		// nearest enclosing fieldset receives the text and writes it in its own end handler.
		ancestor = (FieldsetTag)findAncestorWithClass(this, 
				(fieldsetTagClass == null) ? (fieldsetTagClass = lookupClass("com.cj.fieldset.FieldsetTag")) : fieldsetTagClass);
		// The body tag must be nested inside a fieldset tag
		if(ancestor == null)
			throw new JspException("body tag: could not find ancestor fieldset");
		ancestor.setDataBody(sBody);
		// A reused handler whose next body is empty gets no doAfterBody call, so the text is dropped here.
		sBody = null;
		return(EVAL_PAGE);
	}

	public void release()
	{
		sBody = null;
	}

	//-------------------================ Static Methods ================------------------
	
	static Class					fieldsetTagClass;
	
	/**
	 * A missing class becomes NoClassDefFoundError, which callers are not required to catch.
	 */
	static Class lookupClass(String sClassName) {
		Class		classRet;
		
		try {
			classRet = Class.forName(sClassName);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return(classRet);
	}		
}
