// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public class Vector
{
	private double x, y, z;
	
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	
	public Vector add(Vector v)
	{
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}
	
	/**
	 * Prints two decimals, unlike Bukkit's comma-joined form.
	 */
	@Override
	public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
