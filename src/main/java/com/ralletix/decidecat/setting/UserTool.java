/*
 * Declares an empty UserTool class with no fields or methods.
 */
package com.ralletix.decidecat.setting;

public class UserTool {
}
