/*
 * An empty marker object; its shared instance lives in PlaceholderTokenHolder.
 */
package com.mivorio.dev162819.app404020;

public final class PlaceholderToken
{		
	
	PlaceholderToken()
	{		
		
	}

}
