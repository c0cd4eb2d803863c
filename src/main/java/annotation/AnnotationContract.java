/*
 * Marker interface that only inherits AdornerLayerHost and adds no members.
 */
package annotation;

import surface.AdornerLayerHost;

public interface AnnotationContract extends AdornerLayerHost {

}
