/*
 * Declares an empty public class holding no fields or methods.
 */
package tang.ping.qi.entity;

public class BiModel {
}
