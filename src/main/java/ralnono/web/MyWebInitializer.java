/*
 * Declares one startup hook that receives the servlet context.
 */
package ralnono.web;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public interface MyWebInitializer
{
	/**
	 * Setup failures surface as ServletException.
	 */
	public void onStartup(ServletContext servletContext) throws ServletException;
}
