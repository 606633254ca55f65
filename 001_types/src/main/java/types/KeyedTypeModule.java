/*
 * Declares an empty public class in package types, with no members.
 */
package types;

public class KeyedTypeModule { 
}
