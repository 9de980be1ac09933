package ralbetix.player.com.ralbetix.Model;

/**
 * A VOD entry, read from the backend like any Chaine.
 */
public class ChaineVOD extends Chaine {
}
