/*
 * Orders two values for sorting, and can be chained so several pairs act as successive sort keys.
 * The result field starts at 0, and the first call that finds a difference stores its sign there;
 * every later call returns at once, so the earliest differing pair decides the order. Arrays are
 * ordered first by length and then element by element. Object arrays recurse through compare, so
 * nested arrays are compared deeply with the same shared result. Other values go to their own
 * compareTo, or to the given Comparator when one is passed. For example, compare(a, x,
 * null).compare(b, y, null).result looks at b and y only if a equals x.
 */
package unnamed;

import java.util.Comparator;

public final class DeepComparator {
	/**
	 * Zero while every pair seen so far is equal; otherwise it holds the outcome of the first
	 * unequal pair, and later calls leave it as it is.
	 */
	public int result = 0;

	// Compares l with r (element by element for arrays) unless an earlier comparison already decided the result.
	@SuppressWarnings({"rawtypes", "unchecked"})
	public final DeepComparator compare(final Object l, final Object r, final Comparator<?> c) {
		// Once the order is decided, later keys are skipped, so their values are never read.
		if (result != 0) return this;
		// The same reference, including both null, counts as equal and leaves result at 0.
		if (l == r)      return this;
		// Null orders before any non-null value.
		if (l == null)   { result = -1; return this; }
		if (r == null)   { result =  1; return this; }

		// Only l is checked for being an array, so r must be an array of the same kind for the
		// casts below to hold.
		if (l.getClass().isArray()) {
			if (l instanceof long[]) {
				final long[] larr = (long[]) l;
				final long[] rarr = (long[]) r;
				// Length decides before any element is read, so a shorter array orders first: {9}
				// comes before {1, 2}, giving -1.
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final long lval = larr[i];
						final long rval = rarr[i];
						// For {1, 5} against {1, 7}, index 0 leaves result at 0, then index 1 sets
						// -1 and ends the loop.
						if (result == 0) result = lval < rval ? -1 : lval > rval ? 1 : 0;
					}
				}
			} else if (l instanceof int[]) {
				final int[] larr = (int[]) l;
				final int[] rarr = (int[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final int lval = larr[i];
						final int rval = rarr[i];
						if (result == 0) result = lval < rval ? -1 : lval > rval ? 1 : 0;
					}
				}
			} else if (l instanceof short[]) {
				final short[] larr = (short[]) l;
				final short[] rarr = (short[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final short lval = larr[i];
						final short rval = rarr[i];
						if (result == 0) result = lval < rval ? -1 : lval > rval ? 1 : 0;
					}
				}
			} else if (l instanceof char[]) {
				final char[] larr = (char[]) l;
				final char[] rarr = (char[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final char lval = larr[i];
						final char rval = rarr[i];
						// Chars compare by their unsigned code values.
						if (result == 0) result = lval < rval ? -1 : lval > rval ? 1 : 0;
					}
				}
			} else if (l instanceof byte[]) {
				final byte[] larr = (byte[]) l;
				final byte[] rarr = (byte[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final byte lval = larr[i];
						final byte rval = rarr[i];
						// Bytes compare signed, so (byte) -1 orders before 1.
						if (result == 0) result = lval < rval ? -1 : lval > rval ? 1 : 0;
					}
				}
			} else if (l instanceof double[]) {
				final double[] larr = (double[]) l;
				final double[] rarr = (double[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final double lval = larr[i];
						final double rval = rarr[i];
						// Double.compare orders -0.0 before 0.0 and puts NaN above every other
						// value, including positive infinity.
						if (result == 0) result = Double.compare(lval, rval);
					}
				}
			} else if (l instanceof float[]) {
				final float[] larr = (float[]) l;
				final float[] rarr = (float[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final float lval = larr[i];
						final float rval = rarr[i];
						if (result == 0) result = Float.compare(lval, rval);
					}
				}
			} else if (l instanceof boolean[]) {
				final boolean[] larr = (boolean[]) l;
				final boolean[] rarr = (boolean[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) {
						final boolean lval = larr[i];
						final boolean rval = rarr[i];
						// False orders before true.
						if (result == 0 && lval != rval) result = !lval ? -1 : 1;
					}
				}
			} else {
				// Each element pair goes back through compare with the same comparator. The loop
				// stops as soon as the recursive call sets result.
				final Object[] larr = (Object[]) l;
				final Object[] rarr = (Object[]) r;
				if (result == 0 && (larr != rarr)) {
					if (larr == null) result = -1;
					else if (rarr == null) result = 1;
					else if (larr.length != rarr.length) result = larr.length < rarr.length ? -1 : 1;
					else for (int i = 0; i < larr.length && result == 0; ++i) compare(larr[i], rarr[i], c);
				}
			}
		} else {
			// The raw compareTo or Comparator value is stored, so result can be any int, not only
			// -1 or 1. With no comparator, l must implement Comparable.
			if (c == null) result = ((Comparable) l).compareTo(r);
			else result = ((Comparator) c).compare(l, r);
		}

		// Returns this, so calls can be chained and result read at the end.
		return this;
	}
}
