/*
 * Stores a width-by-height grid of bytes row by row, addressed as (x, y), and renders it as text
 * with one line per row.
 */
package app.bitmatrix;

public final class ByteMatrix
{
	public final byte[][] cells;
	public final int width;
	public final int height;

	public ByteMatrix(final int width, final int height)
	{
		this.cells = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	public byte get(final int x, final int y)
	{
		// Cells are indexed [y][x], so x must be below width and y below height, or the array
		// access throws.
		return this.cells[y][x];
	}

	public void set(final int x, final int y, final int value)
	{
		// Only the low 8 bits of value survive the cast: 257 is stored as 1, and 255 reads back as
		// -1.
		this.cells[y][x] = (byte) value;
	}

	public void setFlag(final int x, final int y, final boolean value)
	{
		this.cells[y][x] = (byte) (value ? 1 : 0);
	}

	@Override
	public String toString()
	{
		final StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);
		for (int y = 0; y < this.height; ++y)
		{
			final byte[] row = this.cells[y];
			for (int x = 0; x < this.width; ++x)
			{
				// Each cell takes two characters: 0 and 1 print after a space and any other value
				// prints as two spaces, so a row {1, 5} prints " 1  " and then a newline.
				switch (row[x])
				{
					case 0 -> result.append(" 0");
					case 1 -> result.append(" 1");
					default -> result.append("  ");
				}
			}
			result.append('\n');
		}
		return result.toString();
	}
}
