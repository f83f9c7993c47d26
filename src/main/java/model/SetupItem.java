package model;

/**
 * One setup guide tile: its title and the asset path of its icon.
 */
public class SetupItem {
    public String title;
    public String imagePath;
}
