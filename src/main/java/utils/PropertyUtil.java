/*
 * A class whose only member is an empty no-argument constructor.
 */
package utils;

public class PropertyUtil
{
	public PropertyUtil()
	{
	}
}
