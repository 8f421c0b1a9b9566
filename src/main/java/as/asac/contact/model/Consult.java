/*
 * Public Consult model type that joins the property accessors of ConsultModel with PersistedModel
 * and adds a shared accessor for the primary key.
 */
package as.asac.contact.model;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

import org.osgi.annotation.versioning.ProviderType;

@ImplementationClassName("as.asac.contact.model.impl.ConsultImpl")
@ProviderType
public interface Consult extends ConsultModel, PersistedModel {
	/**
	 * Reads consultId boxed as a Long and reports Long and Consult as its classes, so generic
	 * Liferay utilities can pull ids from Consult objects.
	 */
	public static final Accessor<Consult, Long> CONSULT_ID_ACCESSOR =
		new Accessor<Consult, Long>() {

			@Override
			public Long get(Consult consult) {
				return consult.getConsultId();
			}

			@Override
			public Class<Long> getAttributeClass() {
				return Long.class;
			}

			@Override
			public Class<Consult> getTypeClass() {
				return Consult.class;
			}
		};
}
