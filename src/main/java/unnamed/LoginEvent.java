/*
 * A marker class with no fields, so its type alone is the message.
 */
package unnamed;

public class LoginEvent {}
