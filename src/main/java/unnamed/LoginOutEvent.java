/*
 * An empty marker class whose type alone is the signal it carries.
 */
package unnamed;

public class LoginOutEvent {}
