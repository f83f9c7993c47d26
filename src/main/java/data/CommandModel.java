package data;

/**
 * The model whose entries a DataLoader loads.
 */
public class CommandModel {
}
