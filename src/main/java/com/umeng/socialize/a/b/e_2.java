/*
 * Declares a package-private class with no members, holding no state or behavior.
 */
package com.umeng.socialize.a.b;

class e_2 {
}
