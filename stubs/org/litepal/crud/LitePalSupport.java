// Stand-in for LitePal's LitePalSupport (LitePal is not served here): the base of the app's table models;
// the app calls none of its members.
package org.litepal.crud;

public class LitePalSupport {
}
