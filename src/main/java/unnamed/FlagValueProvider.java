/*
 * Empty generic base that only ties each preferences flag provider to its value type.
 */
package unnamed;

public class FlagValueProvider<T> {
}
