/*
 * Bundles two byte arrays as one value; the constructor keeps the references it is given.
 */
package app.bitmatrix;

public final class BytePair
{
	public final byte[] first;
	public final byte[] second;

	public BytePair(final byte[] first, final byte[] second)
	{
		this.first = first;
		this.second = second;
	}
}
