package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * Dates are ISO-8601 text; a missing cap or window does not restrict the campaign.
 */
@ConsistentCopyVisibility
@Serializable
data class PLYCampaign internal constructor(
    val publicId: String,
    val startDate: String? = null,
    val endDate: String? = null,
    internal val exposureWindow: ExposureWindow? = null,
    internal val frequencyCap: FrequencyCap? = null,
    internal val impressionCap: ImpressionCap? = null,
)
