package co.solvaza.soundtouch;

import co.solvaza.soundtouch.objects.Advertisement;

import unnamed.TypeHolder;

/**
 * Its type is handed to JsonConverter so advertisements config parses into Advertisement.
 */
public final class AdvertisementTypeToken extends TypeHolder<Advertisement>
{
}
