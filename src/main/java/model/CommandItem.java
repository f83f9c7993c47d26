package model;

/**
 * One entry of the app's JSON data: a command category (displayName, imagePath), one of its
 * commands (value) or one setup step (text).
 */
public class CommandItem {
    public String displayName;
    public String imagePath;
    public String value;
    public String text;
}
