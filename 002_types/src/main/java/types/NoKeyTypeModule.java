/*
 * Empty class with no members, state or behaviour of its own.
 */
package types;

public class NoKeyTypeModule {
}
