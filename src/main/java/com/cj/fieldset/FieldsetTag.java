/*
 * Builds an HTML fieldset when the tag closes, joining an optional align attribute with legend and
 * body markup that nested legend and body tags hand over through setLegend and setDataBody. The
 * tag's own body text is thrown away, and all fields are reset after output.
 */
package com.cj.fieldset;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

// Create jsp directive tag handler

public class FieldsetTag extends BodyTagSupport
{

	//-------------------================ Properties ================------------------

	private String align = null;
	/**
	 * Holds complete legend markup, appended as-is right after the opening tag.
	 */
	private String legend = null;
	private String dataBody = null;

	public void setAlign(String align) { this.align = align; }
	public String getAlign() { return(align); }
	public void setLegend(String legend) { this.legend = legend; }
	public void setDataBody(String dataBody) { this.dataBody = dataBody; }
			
    //-------------------================ Core handles ================------------------
	
	// We don't need the body data for this tag, so we clear it
	public int doAfterBody() throws JspTagException
	{	
		BodyContent bodyContent;
			
		bodyContent = getBodyContent();
		if(bodyContent != null)
			bodyContent.clearBody();
		// Nested tags have already passed their parts up by this point.
		return(SKIP_BODY);
	}
			
	public int doEndTag()
			throws JspTagException		
	{	
		StringBuffer	sbuf = new StringBuffer();

		// Example: align "left", no legend, body "x" gives <fieldset align="left">, newline, x,
		// newline, </fieldset>.
		sbuf.append("<fieldset");
		if (align != null)
		{
			sbuf.append(" align=\"").append(align).append("\"");
		}
		sbuf.append(">\n");
		if (legend != null)
		{
			sbuf.append(legend);
		}
		if (dataBody != null)
		{
			sbuf.append(dataBody);
		}
		sbuf.append("\n");
		sbuf.append("</fieldset>\n");

		try
		{
			pageContext.getOut().write(sbuf.toString());
		}
		catch(Exception excep)
		{
			throw new JspTagException("fieldset tag: could not write data: " + excep.toString());
		}
		// Clearing here keeps a reused handler from repeating an earlier legend or body.
		dropData();
		return(EVAL_PAGE);
	}
	
	public void release()
	{
		dropData();
	}

	//-------------------================ Helper Functions ================------------------

	private void dropData()	
	{
		this.align = null;
		this.legend = null;
		this.dataBody = null;
	}
}
