package utils;

import javax.swing.JList;

/**
 * Selects the first JList item that starts with the typed text.
 */

public class ListAutoComplete
{

	/**
	 * Selects and scrolls to the item matching the given prefix.
	 */
	public static void doAutoComplete(String str, Object[] arrayStr, JList jlst)
	{
		// matchingIndex is -1 when no item starts with str.
		int matchingIndex = findMatchingIndex(str, arrayStr);

		// Choose the item matching the user's typing
		jlst.setSelectedIndex(matchingIndex);

		// Scroll the list, if necessary, to show the selected item
		jlst.ensureIndexIsVisible(matchingIndex);
	}

	/**
	 * Returns the first index whose item starts with str, ignoring case, or -1. Empty input gives
	 * 0. Every item must be a String.
	 */
	private static int findMatchingIndex(String str, Object[] arrayStr)
	{

		boolean foundMatch = false;
		int len = str.length();
		int i = 0;

		// if nothing typed
		if (len == 0)
			return 0;

		for (i = 0; i < arrayStr.length; i++)
		{
			// The true flag ignores case, so "ab" matches "Abc". Items shorter than str never
			// match.
			if ( ( (String) arrayStr[i]).regionMatches(true, 0, str, 0, len))
			{
				foundMatch = true;
				break;
			}
		}
		if (foundMatch)
		{
			return i;
		}
		return -1;
	}
}
