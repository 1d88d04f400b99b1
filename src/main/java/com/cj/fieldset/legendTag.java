package com.cj.fieldset;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

// Create jsp directive tag handler

public class legendTag extends BodyTagSupport
{
	//-------------------================ Private Members ================------------------

	private String 		sCaption = "";
	private String 		align = null;
	private String		accesskey = null;

	PageContext 		pageContext;

	//-------------------================ Properties ================------------------

	public void setPageContext(PageContext pageContext) { this.pageContext = pageContext; }
	public PageContext getPageContext() { return(pageContext); }

	public void setAlign(String align) { this.align = align; }
	public String getAlign() { return(align); }
	public void setAccesskey(String accesskey) { this.accesskey = accesskey; }
	public String getAccesskey() { return(accesskey); }

    //-------------------================ Core handles ================------------------

	public int doAfterBody() throws JspException
	{	
		BodyContent bodyContent;
		bodyContent = getBodyContent();
		if(bodyContent == null)
			sCaption = "";
		else
		{
			sCaption = bodyContent.getString();
			// Clearing keeps the caption out of the buffered output, so it appears only inside the
			// legend markup.
			bodyContent.clearBody();
		}
		return(SKIP_BODY);
	}
	
	public int doEndTag()
			throws JspException 
	{
		FieldsetTag			ancestor = null;
		StringBuffer		sbuf = new StringBuffer("");
	
		ancestor = (FieldsetTag)findAncestorWithClass(this, 
				FieldsetTag.class);
		// The legend tag must be nested inside a fieldset tag
		if(ancestor == null)
			throw new JspException("legend tag: could not find ancestor fieldset");

		// This builds finished markup that the fieldset places right after its opening tag. For
		// example, align "left", accesskey "n" and body "Name" give <legend align="left"
		// accesskey="n">Name</legend>.
		sbuf.append("<legend");
		if (align != null)
		{
			sbuf.append(" align=\"").append(align).append("\"");
		}
		if (accesskey != null)
		{
			sbuf.append(" accesskey=\"").append(accesskey).append("\"");
		}
		sbuf.append(">").append(sCaption).append("</legend>\n");

		ancestor.setLegend(sbuf.toString());
		// A reused handler keeps the caption and attribute values that the next tag leaves unset,
		// so they are cleared after each use.
		dropData();
		return(EVAL_PAGE);
	}

	public void release()
	{
		dropData();
	}

	//-------------------================ Private Methods ================------------------
		
	private void dropData()
	{
		this.sCaption = "";
		this.align = null;
		this.accesskey = null;
	}
}
