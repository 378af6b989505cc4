// Stand-in for kotlinx.coroutines.Job under its minified name; of(job) views any kotlinx Job as one.
@file:OptIn(InternalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)

package U2

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

interface d0_2 : Job {
    companion object {
        fun of(job: Job): d0_2 = job as? d0_2 ?: object : d0_2, Job by job {}
    }
}
