/*
 * Declares String_text, an empty class with no fields or methods.
 */
package com.example.quizeitem;

public class String_text {
}
