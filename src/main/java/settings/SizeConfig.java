/*
 * Holds a size of at least 64, given directly or parsed from a "name=value" string; describe
 * returns the size as a decimal string.
 */
package settings;

public class SizeConfig extends Setting {

	private int size;

	public SizeConfig(int size) {
		if (size < 64) {
			throw new IllegalArgumentException("Minimum size is 64");
		}
		this.size = size;
	}
	
	public SizeConfig(String descr) {
		// The value after the first '=' is parsed, so "size=128" gives 128. Input with no value
		// after '=' throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
		// NumberFormatException.
		String[] parts = descr.split("=");
		size = Integer.valueOf(parts[1]);
		if (size < 64) {
			throw new IllegalArgumentException("Minimum size is 64");
		}				
	}
	
	public int getSize() {
		return size;
	}
	
	@Override
	public String describe() {
		return "" + size;
	}
}
