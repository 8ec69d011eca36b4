package co.solvaza.soundtouch;

import co.solvaza.soundtouch.objects.Advertisement;

import com.google.gson.reflect.TypeToken;

/**
 * Its type is handed to Gson so advertisements config parses into Advertisement.
 */
public final class AdvertisementTypeToken extends TypeToken<Advertisement>
{
}
