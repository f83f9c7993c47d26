package presenters;

import data.CommandModel;

/**
 * Loads the entry at position of a model.
 */
public interface DataLoader {
    void load(CommandModel model, int position, boolean refresh);
}
