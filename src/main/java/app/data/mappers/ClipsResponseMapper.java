package app.data.mappers;

import com.brarinor.data.model.clips.BrarinorClipsResponse;
import com.brarinor.data.model.clips.Clip;

import java.util.List;

public final class ClipsResponseMapper {

  /** The first clip of a page, or null for an empty page. */
  public final Clip map(final BrarinorClipsResponse from) {
    List<Clip> clips = from.getData();
    return clips.isEmpty() ? null : clips.get(0);
  }

}
