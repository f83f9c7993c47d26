package presenters;

/**
 * Presents loaded data; loader is the DataLoader it loads through.
 */
public class DataPresenter {
    public Object loader;
}
