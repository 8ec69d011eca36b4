/*
 * Contract for a set of named items: checking and removing by name, adding, loading with a
 * possible LoadException, resetting, copying and reporting its source.
 */
package unnamed;

public interface NamedItemSet {
	public abstract boolean contains(String name);

	public abstract void load(NamedItem item)
			throws LoadException;

	public abstract String getSource();

	public abstract void add(NamedItem item);

	public abstract boolean removeByName(String name);

	public abstract void remove(NamedItem item);

	public abstract void reset();

	public abstract NamedItemSet copy();

	@Override
	public abstract String toString();
}
