/*
 * Declares an empty final class with no members in this package.
 */
package com.veltatro.defendcastle;

public final class Manifest {
}
